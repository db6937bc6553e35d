baozou1p1
- Duration -
lowMin: 1000.0
- Options -
continuous: false
- Image Paths -
star
fire
